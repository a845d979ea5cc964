/*
 * Shows the description page for one technical event. onCreateView inflates the shared
 * events_description layout and fills the image, title and detail text with fixed values. It also
 * adds two live database listeners under Events/Technical/JunkyardWars, which keep the schedule
 * and prize-money texts current. A tap on the download row passes a fixed PDF address to
 * openWebPage, which opens it in another app. The two listener fields connect creation and
 * teardown: onCreateView stores them, and onDestroyView depends on that having happened so it can
 * remove them from the same paths.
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

public class EventListTechnicalListJunkyardWars extends Fragment {
/**
 * Set in the constructor from the default database instance and used only to build myRef.
 */
FirebaseDatabase database;
/**
 * Reference to the Events node. Every add and remove below builds its path from here, so the child
 * keys must match on both sides.
 */
DatabaseReference myRef;
/**
 * Kept so onDestroyView can detach these exact instances. A listener comes off only when the same
 * object is passed on the same path.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * The framework recreates fragments through this public no-argument constructor, so it only
     * resolves the database reference and touches no views.
     */
    public EventListTechnicalListJunkyardWars() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        // Declared final so the anonymous listener below can capture it.
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_junkyard_wars));
        tv_title.setText("Junkyard Wars");
        tv_detail.setText("Felt junk useless? Well it is not so..This EXODIA you will change your views.The event is an on-spot design & fabrication challenge where the teams will be tested on their ability to crack the problem and come up with solutions from the available junk given to them. You will be provided with a junk what you will have to do is use your innovative sense and craft out something that amazes the jury and makes them a fan of your clinical thoughts and that too in a limited amount of time.");
        // The listener fires once with the current value and again on each change. Callbacks
        // arrive on the main thread, so the text can be set directly.
        scheduleListener = myRef.child("Technical").child("JunkyardWars").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue() returns null when the schedule node is missing, and the text is then
                // cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // Same pattern as the schedule listener, on the sibling money node.
        moneyListener = myRef.child("Technical").child("JunkyardWars").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // The text is built in two steps, the rupee sign and a space first, then the
                    // amount. Example: a stored 1500 reads as "1500" and shows as ₹ 1500.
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
                // The address is fixed, and openWebPage decides whether any app can open it.
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FJunkyardWars.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The custom font applies only to the title. getActivity() is non-null here because views
        // are created only while the fragment is attached.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when no installed app handles the view intent. Skipping
        // startActivity in that case avoids an ActivityNotFoundException, and the tap does
        // nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("JunkyardWars").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("JunkyardWars").child("money").removeEventListener(moneyListener);
    }

    /**
     * Nothing is released here, because the database listeners already came off in onDestroyView.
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
