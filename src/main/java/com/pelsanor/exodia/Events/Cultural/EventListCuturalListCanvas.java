/*
 * Shows the canvas cultural event on the shared events_description layout. onCreateView sets the
 * static image, title and description, subscribes to the schedule and money values under
 * Events/Cultural/Canvas so their text follows the database, and makes the download row open a PDF
 * link. Both listener objects are saved in fields, and onDestroyView removes them from the same
 * child paths, which pairs every subscription made for a view with its removal.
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

public class EventListCuturalListCanvas extends Fragment {

    /**
     * The database handle and the Events reference are created with the fragment object, before
     * any view exists.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * onCreateView writes these and onDestroyView reads them, so the two must stay in step
     * whenever a listener is added or renamed.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching because the returned view is attached by the
        // fragment machinery.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_canvas));
        tv_title.setText("canvas");
        tv_detail.setText("Imaginations carved into blank page leave all stunned..A crafting hand is what you require , let the ray of imagination emanating your heart shine and make others believe in your thoughts..Showcase the alluring artistic quality.");

        // The callback runs with the current value first and then after every change, writing the
        // value's string form or an empty string when the node is missing.
        scheduleListener = myRef.child("Cultural").child("Canvas").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // No action is taken on cancel, so whatever schedule was last shown remains.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("Canvas").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only the exact string "0", or no value, switches to NA; any other value is shown
                // as an amount.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else
                {
                    // Writing the prefix with setText first discards the previous amount or NA,
                    // and append then follows it with the value, e.g. 1000 shows as ₹ 1000.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2Fcanvas.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The custom font is read from assets on each view creation and only the title uses it.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Launching is guarded by resolveActivity; with no matching app it returns null and
        // nothing starts, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("Canvas").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("Canvas").child("money").removeEventListener(moneyListener);
    }

    /**
     * This only calls super; the database listeners are already gone by the time it runs.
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
