/*
 * Fills the shared description layout for the Viaduct event. The image, title and text are fixed,
 * and the schedule and prize-money texts follow two live listeners on Events/Technical/Viaduct.
 * The download row opens a fixed PDF address through openWebPage, which starts a viewer only if an
 * app can handle it. The listener fields tie onCreateView, which adds the listeners, to
 * onDestroyView, which removes them from identical paths.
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

public class EventListTechnicalListViaduct extends Fragment {
/**
 * Default database instance, fetched in the constructor.
 */
FirebaseDatabase database;
/**
 * Reference to Events. Both listened paths are built from it under the Viaduct key, and the same
 * keys are used on removal.
 */
DatabaseReference myRef;
/**
 * Kept between onCreateView and onDestroyView so that the same objects are removed.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * The framework rebuilds fragments through this public empty constructor, so it sets up
     * nothing view-related.
     */
    public EventListTechnicalListViaduct() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_viaduct));
        tv_title.setText("Viaduct");
        tv_detail.setText("Grab the opportunity to make a structure that would stand firm on the strong base of your structural knowledge, a bridge using the materials provided.");
        // Runs once with the current value and then on every change, with callbacks on the main
        // thread.
        scheduleListener = myRef.child("Technical").child("Viaduct").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing schedule node gives null, which clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // Money is read live, and only the text "0", or no value, maps to "NA".
        moneyListener = myRef.child("Technical").child("Viaduct").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // Example: a stored 1200 is shown as ₹ 1200, the sign and space from setText
                    // and the number from append.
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
                // Fixed address; whether it opens is decided in openWebPage.
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FViaduct.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The custom font goes on the title only, loaded from the app's assets each time a view is
        // made.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // If no installed app handles the view intent, resolveActivity returns null and the tap
        // does nothing rather than throwing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("Viaduct").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("Viaduct").child("money").removeEventListener(moneyListener);
    }

    /**
     * Nothing extra here, since the listeners were detached in onDestroyView.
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
