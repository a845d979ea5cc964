/*
 * Shows the React and Act literary event with a fixed image, title and description. A schedule and
 * a money amount are read live from the Firebase Realtime Database under
 * Events/Literary/ReactAndAct. onCreateView inflates the shared layout, fills the static text and
 * adds one value listener per node, storing both in fields. onDestroyView removes them from the
 * same two paths so no listener outlives its view. A tap on the download area passes this event's
 * PDF address to openWebPage.
 */
package com.pelsanor.exodia.Events.Literary;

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

public class EventListLiteraryListReactAndAct extends Fragment {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * A fresh reference to the Events root is taken per fragment instance at construction; the
     * listener paths all hang from it.
     */
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Stored so onDestroyView can unregister the same listener objects; a new view assigns new
     * ones.
     */
    ValueEventListener scheduleListener, moneyListener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The fragment manager attaches the inflated view, hence attachToRoot is false.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        final TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);

        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_react_and_act));

        tv_title.setText("react and act");
        tv_detail.setText("Do you keep switching between various channels? For a change, assume that someone is switching between the channels. Yes, you guessed it right! You will need to act accordingly. ");

        //Schedule
        scheduleListener = myRef.child("Literary").child("ReactAndAct").child("schedule").addValueEventListener(new ValueEventListener() {
            // Runs right after registration with the stored schedule, then on each later change. A
            // missing node sets empty text rather than keeping the previous schedule.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");


            }

            // A cancelled read leaves the schedule text unchanged.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        //Money
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);


        // Missing data and a value whose string form is "0" both show "NA". Otherwise the text
        // becomes a rupee sign plus the value, so 1000 becomes "₹ 1000".
        moneyListener = myRef.child("Literary").child("ReactAndAct").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else {
                    // The reset to the rupee sign must come before append, or each update would
                    // add to the last amount.
                    tv_money.setText("₹ ");
                    tv_money.append(dataSnapshot.getValue().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        // The download address is a constant in this handler and is not read from the database.
        rl_download.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  //Open Link
                  String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FReactAndAct.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                  openWebPage(url);

              }
          }
        );



        // The font file is opened from assets every time the view is built, and only the title is
        // given it.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);


        return rootView;

    }


    /**
     * resolveActivity returns null when no app can handle the view intent, and then nothing
     * starts, so a tap is silently ignored. getActivity must not be null, which holds while the
     * fragment is attached.
     */
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Literary").child("ReactAndAct").child("schedule").removeEventListener(scheduleListener);
        // The removal path must mirror the ReactAndAct path used when adding, or the listener
        // stays active and updates a discarded view.
        myRef.child("Literary").child("ReactAndAct").child("money").removeEventListener(moneyListener);
    }

    /**
     * onDestroy and onDetach just defer to the base class.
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
