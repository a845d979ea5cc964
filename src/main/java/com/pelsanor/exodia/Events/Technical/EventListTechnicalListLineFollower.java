/*
 * Fills the shared event-description layout for the Line Follower event. Image, title and
 * description are fixed, while the schedule and prize-money texts follow two live listeners on
 * Events/Technical/LineFollower. The download row opens a fixed PDF address through openWebPage,
 * which first checks that some app can view it. onCreateView stores the two listeners in fields,
 * and onDestroyView removes those same objects from the same paths, so every created view adds a
 * pair and every destroyed view drops its pair.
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

public class EventListTechnicalListLineFollower extends Fragment {
/**
 * Default database instance, resolved once in the constructor.
 */
FirebaseDatabase database;
/**
 * Points at Events. The schedule and money paths are rebuilt from it on both add and remove, so
 * their keys must stay identical.
 */
DatabaseReference myRef;
/**
 * Hold the listeners added by the latest onCreateView, so that onDestroyView detaches exactly
 * those.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * Public and argument-free, so the framework can rebuild the fragment. No view work happens
     * here.
     */
    public EventListTechnicalListLineFollower() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is not attached here, because the fragment manager places it in the
        // container.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_line_follower));
        tv_title.setText("Line Follower");
        tv_detail.setText("Device an autonomous vehicle capable of navigating efficiently through guided black lines on a white floor. The vehicle must be able to effectively follow the guided black path. The contestants will be judged on the basis of time of completion of path and also on accuracy.");
        // addValueEventListener delivers the current value right away and again after each change,
        // on the main thread.
        scheduleListener = myRef.child("Technical").child("LineFollower").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing schedule node gives a null value, which clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // The money node gets its own listener, so schedule and money update independently.
        moneyListener = myRef.child("Technical").child("LineFollower").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // setText replaces whatever the previous callback wrote, and append then adds
                    // the amount. Example: 3000 shows as ₹ 3000.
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
                // Fixed address; the click only forwards it.
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FLineFollower.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // Only the title gets the font, which is loaded from the app's assets each time a view is
        // created.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // With no app able to handle the intent, resolveActivity gives null and nothing starts,
        // instead of startActivity throwing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("LineFollower").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("LineFollower").child("money").removeEventListener(moneyListener);
    }

    /**
     * Only calls super; the listener cleanup is done in onDestroyView.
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
