/*
 * Builds the description page for the Quizar event from the shared layout. It sets a fixed image,
 * title and text, then keeps the schedule and prize-money views in step with two live listeners on
 * Events/Technical/Quizar. Tapping the download row sends a fixed address to openWebPage, which
 * opens it in whatever app handles it. The listener objects are kept in fields between
 * onCreateView, which adds them, and onDestroyView, which removes them from the same paths.
 */
package com.pelsanor.exodia.Events.Technical;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelsanor.exodia.R;

public class EventListTechnicalListQuizar extends Fragment {
/**
 * Taken from the default instance when the fragment is constructed.
 */
FirebaseDatabase database;
/**
 * Reference to Events, from which both listened paths and both removals are built.
 */
DatabaseReference myRef;
/**
 * Set in onCreateView and read in onDestroyView, so removal targets the objects that were added.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * The framework needs this public empty constructor to recreate the fragment, so only the
     * reference is set up here.
     */
    public EventListTechnicalListQuizar() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, and the fragment manager attaches the view it gets back.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        // Declared final because the anonymous listener captures it.
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_quizrar));
        tv_title.setText("Quizar");
        tv_detail.setText("Ever had an experience with an astronomy quiz? Well, here's the chance. Participants will attempt a written quiz with questions encircling astronomy and related areas. ");
        // Called once with the current schedule value and again on every change, on the main
        // thread.
        scheduleListener = myRef.child("Technical").child("Quizar").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A null value from a missing node clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // Money is checked as a string, so only the exact text "0", or no value, counts as no
        // prize.
        moneyListener = myRef.child("Technical").child("Quizar").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // Example: a stored 1000 becomes the text ₹ 1000, because the sign and space
                    // are set and then the amount is appended.
                    tv_money.setText("\u20B9 ");
                    tv_money.append(dataSnapshot.getValue().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        rl_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This address is handed to Uri.parse in openWebPage as it stands.
                openWebPage("http://fest.example/events/Events/Technical/Quizar/Quizar.pdf");
            }
        });
        // The font is applied to the title only, and getActivity() is available because the
        // fragment is attached while it builds its view.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Guards startActivity: with no matching app, resolveActivity returns null and the tap has
        // no effect rather than throwing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("Quizar").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("Quizar").child("money").removeEventListener(moneyListener);
    }

    /**
     * Only defers to super, because listener removal already happened when the view was destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
