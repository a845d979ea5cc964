/*
 * Shows the game of street event page: a fixed picture, title and description, plus a schedule and
 * a money value read live from Firebase under Events/Cultural/GameOfStreet. onCreateView inflates
 * the shared events_description layout, fills the fixed views, attaches one value listener each to
 * the schedule and money children, and makes the download row open a PDF link through openWebPage.
 * The listeners are kept in fields so onDestroyView can detach them from the same paths, and each
 * new view adds a fresh pair.
 */
package com.pelsanor.exodia.Events.Cultural;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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

public class EventListCuturalListGameOfStreet extends Fragment {

    /**
     * Both fields are set when the fragment object is built, so the reference exists before
     * onCreateView and is reused each time the view is recreated.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Kept as fields because onDestroyView must pass these exact objects to removeEventListener;
     * onCreateView replaces them on every run.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_game_of_street));
        tv_title.setText("game of street");
        tv_detail.setText("Let the hidden language of soul to come out in front of the opponent to speak and reach your words through spontaneous actions. Let your actions speak your words!");


        // A value listener fires once with the current schedule and again on every later change,
        // so the text stays current while the view exists. onDestroyView removes it.
        scheduleListener = myRef.child("Cultural").child("GameOfStreet").child("schedule").addValueEventListener(new ValueEventListener() {
            // Firebase delivers these callbacks on the main thread, so the TextViews can be
            // changed directly.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node gives a null value, which clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Final so the anonymous listener below can capture it.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("GameOfStreet").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Money is compared as text, so only a stored value that prints as "0", or none,
                // shows NA. A value that prints differently, such as "0.0", gets the rupee prefix
                // instead.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // setText followed by append builds the label, so a stored 500 shows as "₹
                    // 500".
                    tv_money.setText("₹ ");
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FGame%20of%20street.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // The font is read from the app's assets on every view creation; if fonts/nexa.otf is
        // missing, createFromAsset throws and no view is returned.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity is null when no installed app can view the URI; without this check
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("GameOfStreet").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("GameOfStreet").child("money").removeEventListener(moneyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
