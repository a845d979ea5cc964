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

public class EventListCuturalListSynchronians extends Fragment {


    /**
     * Assigned when the fragment object is created, so one Events reference is reused by every
     * view of this instance.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Kept so onDestroyView can give removeEventListener the very objects that were added;
     * onCreateView reassigns them each run.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager puts the returned view into container, so attachToRoot is false;
        // attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_synchronians));
        tv_title.setText("Synchronians");
        tv_detail.setText("Almost nobody dances sober, unless they happen to be insane. A gang of dancers can make the crowd move and outclass opponents. Form a gang prepare a dance and showcase on the stage. Get ready to steal hearts in the lap of Himalayas by your rhythmic moves. \n");


        // Registered as a value listener, so schedule changes in the database show up immediately.
        // It is unregistered when the view is destroyed.
        scheduleListener = myRef.child("Cultural").child("Synchronians").child("schedule").addValueEventListener(new ValueEventListener() {
            // Delivered on the main thread, so the TextView can be changed in place.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue is null when the node is missing, and the text is then cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Final for capture by the anonymous money listener.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("Synchronians").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Text equality means only a value printing "0", or none, yields NA. Numeric zero
                // written another way, such as "0.0", is shown as money.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // Built as prefix plus appended value, so a stored 1500 shows "₹ 1500".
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FSynchronians.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // Read from assets every time the view is created; a missing fonts/nexa.otf makes
        // createFromAsset throw and view creation fail.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity is null when no app handles the URI, so the tap does nothing rather than
        // startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("Synchronians").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("Synchronians").child("money").removeEventListener(moneyListener);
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
