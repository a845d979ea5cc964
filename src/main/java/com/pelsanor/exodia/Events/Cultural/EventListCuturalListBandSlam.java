/*
 * Shows the band slam cultural event using the shared description layout. Fixed image, title and
 * text are set once, while the schedule and prize come from live listeners on
 * Events/Cultural/BandSlam, which update the text views each time the database values change.
 * Tapping the download row passes a PDF link to openWebPage. The listener objects are stored in
 * fields because onDestroyView must hand those same objects back to the same paths to stop the
 * updates.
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

public class EventListCuturalListBandSlam extends Fragment {

    /**
     * The default database instance is taken at construction time, and every read here hangs off
     * the Events child.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * These are set in onCreateView and read in onDestroyView, so removal always targets the most
     * recently added pair.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_bandslam));
        tv_title.setText("band slam");
        tv_detail.setText("Smash the beat back… Got a gang of drummers, guitarists and others….. get them together and intensify the musical sync of The Himalayas. A perfect platform to showcase your musical enthusiasm.");
        // On each delivery the schedule text is replaced, either with the stored value's string
        // form or with an empty string if the node is absent.
        scheduleListener = myRef.child("Cultural").child("BandSlam").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // A cancelled listen is ignored, so the last shown schedule stays on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("BandSlam").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The test compares string forms, so a missing node or a value printing exactly
                // "0" shows NA, while a stored string "00" would show as ₹ 00.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else
                {
                    // The prefix replaces the previous text before the amount is appended, so
                    // repeated updates never stack, e.g. 300 then 500 ends as ₹ 500.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2Fc8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // The typeface is built from the bundled asset on every onCreateView and applied only to
        // the title.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // This checks for an app that handles ACTION_VIEW on the URI, because startActivity would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("BandSlam").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("BandSlam").child("money").removeEventListener(moneyListener);
    }

    /**
     * This only calls the superclass; listener cleanup happens earlier, in onDestroyView.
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
