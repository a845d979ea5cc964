/*
 * Shows the exodia idol cultural event on the common description layout. onCreateView sets the
 * fixed image, title and text, then attaches value listeners under Events/Cultural/ExodiaIdol
 * whose callbacks rewrite the schedule and prize text each time the stored values change. The
 * download row passes a PDF link to openWebPage. The two listeners are kept in fields so that
 * onDestroyView can detach them from the same child paths.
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

public class EventListCuturalListExodiaIdol extends Fragment {

    /**
     * The database handle is created with the fragment object, and every path read here starts at
     * the Events node.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * These are assigned in onCreateView and passed back to removeEventListener in onDestroyView,
     * so each pair added for a view is the pair removed.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_idol));
        tv_title.setText("exodia idol");
        tv_detail.setText("Can you make the crowd move by your melodious voice? Be it a gazhal, classical song, filmy song, Bollywood / Hollywood, we accept all. But it should make all move! So, unleash the singer within you. Come and gauge your talent with some of the gifted children of mother India.\n");
        // This is delivered once with the current value and again after each change; a missing
        // node sets an empty schedule.
        scheduleListener = myRef.child("Cultural").child("ExodiaIdol").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // Nothing happens on cancel, so the schedule keeps its last text.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("ExodiaIdol").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only a value whose string form is "0", or no value, shows NA for no prize.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                 else
                {
                    // The prefix overwrites any previous amount or NA, and append then adds the
                    // value, so a stored 2000 shows as ₹ 2000.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2Fexodiaidol.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // The title font is loaded from the asset file each time the view is created.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity is null when no installed app can view the URI; the launch is skipped so
        // startActivity cannot throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("ExodiaIdol").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("ExodiaIdol").child("money").removeEventListener(moneyListener);
    }

    /**
     * This only defers to Fragment; listener removal has already happened in onDestroyView.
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
