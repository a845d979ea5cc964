/*
 * Shows a detail page for one event. onCreateView inflates the shared description layout and fills
 * the image, title and text from constants. It also subscribes two Firebase listeners, on
 * Events/Technical/Conundrum/schedule and on its money node, which keep the schedule and prize
 * views current. The listeners are held in fields so that onDestroyView can detach them from the
 * same paths, which ties each subscription to the life of one view. A tap on the download row
 * passes a fixed PDF address to openWebPage, which starts a viewer only when some app can take it.
 */
package com.pelsanor.exodia.Events.Technical;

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

public class EventListTechnicalListConundrum extends Fragment {

    //Variables Declare
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Every path below hangs off this "Events" reference. The child chain built in onCreateView
     * must match the one in onDestroyView, or the listener is not found and stays attached.
     */
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Both are assigned in onCreateView and read in onDestroyView, so the removal there depends on
     * onCreateView having run first.
     */
    ValueEventListener scheduleListener, moneyListener;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this
     * constructor must stay.
     */
    public EventListTechnicalListConundrum() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the returned view itself; attaching it
        // here as well would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        //to set the xml items to variables
        final ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        final TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule=(TextView)rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_conundrum));
        tv_title.setText("Conundrum");
        tv_detail.setText("Some basic programming skills and an eagle eye to spot the clues and hints hidden in the questions is all you need to nail this challenge. Be ready for some mind enthralling problems which will be great fun!\n");

        // addValueEventListener fires once with the current value and again on every change, so
        // the schedule text follows the database until the listener is removed.
        scheduleListener = myRef.child("Technical").child("Conundrum").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue() returns null when the schedule node is absent, and the text is then
                // cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // A cancelled read leaves the schedule text as it was.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money=(TextView)rootView.findViewById(R.id.tv_money);

        moneyListener = myRef.child("Technical").child("Conundrum").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node, or a value whose text is exactly "0", shows "NA". Only the
                // string form is compared, so a stored number 0 also matches. For example, a value
                // of 500 shows the currency sign, a space, then 500.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else{
                    // setText comes first so that a later update replaces the old amount instead
                    // of appending to it.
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
                String desc = "https://firebasestorage.googleapis.com/v0/b/events-app.example/o/TechnicalPdf%2FConundrum.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                openWebPage(desc);
            }
        });

        // The font is loaded from assets each time the view is built, and getActivity() must be
        // non-null here to reach those assets.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;
    }

    /**
     * Called from the download row's click listener. It opens url in whichever app handles viewing
     * it.
     */
    public void openWebPage(String url)
    {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this Uri.
        // Skipping startActivity then avoids the ActivityNotFoundException it would throw, and the
        // tap does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("Conundrum").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("Conundrum").child("money").removeEventListener(moneyListener);
    }

    /**
     * Nothing is released here, because the database listeners already come off in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {super.onDetach();}
}
