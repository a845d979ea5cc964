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

public class EventListCuturalListLandscapePhotography extends Fragment {


    /**
     * Created with the fragment instance, before any view, and reused by every onCreateView call.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Stored so onDestroyView can hand the identical listener objects to removeEventListener; they
     * are reassigned on each onCreateView.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager inserts the returned view into
        // container; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_landscape_photography));
        tv_title.setText("landscape photography");
        tv_detail.setText("Do you think you can capture scenes in a way that deeply resonates with you, even though you may never have visited the location in person; from high aiming mountains, to a twinkling skyline? If yes, this event if for you!");


        // A value listener, so the schedule text refreshes on every database change, not only
        // once. It is detached when the view goes away.
        scheduleListener = myRef.child("Cultural").child("LandscapePhotography").child("schedule").addValueEventListener(new ValueEventListener() {
            // Firebase calls back on the main thread, which is what lets these methods touch the
            // TextViews directly.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the schedule node is absent, getValue is null and the text is cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Final so that the money listener below can use it.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("LandscapePhotography").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Money is matched as a string. Only a value whose text is "0", or none, shows NA;
                // "0.0" or "00" would show with the rupee sign.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // The label is built in two steps, so a stored 1000 appears as "₹ 1000".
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FLandscapePhotography.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // Read from assets on every view creation; if fonts/nexa.otf is not there, createFromAsset
        // throws and the view is not created.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity gives null when no app handles the URI, so the tap is ignored rather
        // than startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("LandscapePhotography").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("LandscapePhotography").child("money").removeEventListener(moneyListener);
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
