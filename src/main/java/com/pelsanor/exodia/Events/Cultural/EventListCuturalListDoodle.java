/*
 * Shows the doodle cultural event on the shared description layout. onCreateView puts in the fixed
 * image, title and text, then listens to the schedule and money values under
 * Events/Cultural/Doodle so those text views follow the database. The download row opens a PDF
 * link through openWebPage. Listener objects are kept in fields because onDestroyView must pass
 * the same instances back to the same paths to end the updates for that view.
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

public class EventListCuturalListDoodle extends Fragment {

    /**
     * The default database and the Events reference exist for the whole fragment, across any
     * number of views it creates.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Each onCreateView overwrites these with new listeners, and onDestroyView removes them,
     * giving one add and one remove per view.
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
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_doodle));
        tv_title.setText("doodle");
        tv_detail.setText("An online event, for individual participants, who'd need to draw and send a doodle. Being creative is a win-win here!");

        // The first callback carries the current value, and later ones follow each change; a
        // deleted node blanks the schedule.
        scheduleListener = myRef.child("Cultural").child("Doodle").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // Cancellation is left unhandled, so the schedule keeps its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("Doodle").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The string form is tested, so a missing node or an exact "0" shows NA, while any
                // other value, such as a string "zero", is shown after the rupee sign.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else
                {
                    // setText resets the view to the prefix before append adds the value, so each
                    // update shows one amount, e.g. ₹ 150.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2Fdoodle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The font is created from assets on each onCreateView and set on the title only.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // The intent starts only if some app resolves it; without that check, startActivity would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("Doodle").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("Doodle").child("money").removeEventListener(moneyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This only calls the superclass.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
