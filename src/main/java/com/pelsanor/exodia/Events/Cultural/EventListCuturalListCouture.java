/*
 * Shows the Couture cultural event using the common event description layout. Static content
 * (image, title, text) is set directly in onCreateView, while the schedule and prize text are
 * driven by value listeners on Events/Cultural/Couture that rewrite those views on each database
 * change. The download row hands a PDF link to openWebPage. The listeners stay in fields between
 * onCreateView and onDestroyView, where they are removed from the matching paths.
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

public class EventListCuturalListCouture extends Fragment {

    /**
     * The database instance is fetched when the fragment is constructed, and myRef points every
     * lookup at the Events node.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Both fields are set when listeners are added and are used to remove those same listeners
     * when the view is destroyed.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_couture));
        tv_title.setText("Couture");
        tv_detail.setText("Gotcha fashion sense?? Handsome Hunk or a Beautiful Damsel? Wish to stun everyone with your sizzling ramp walk??? We have a platform for you. Come show your talent...\n");

        // The schedule is rewritten on every delivery, and an absent node gives an empty string
        // rather than leaving stale text.
        scheduleListener = myRef.child("Cultural").child("Couture").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // A cancel is ignored and the schedule keeps its last text.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("Couture").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only a missing node or a value whose string form is exactly "0" gives NA; any
                // other value, including "0.00" stored as a string, is shown as an amount.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else
                {
                    // The rupee prefix replaces any prior text, and the value is appended after
                    // it, so 250 becomes ₹ 250.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2FCouture.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The title font comes from the bundled asset and is reloaded each time the view is
        // created.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null if no app can view this URI, and startActivity is skipped
        // in that case because it would throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("Couture").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("Couture").child("money").removeEventListener(moneyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This only forwards to Fragment and adds no behaviour.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
