/*
 * Shows the Robowars event page in the shared description layout. It fills the image, title and
 * description with fixed values and attaches two live listeners under Events/Technical/Robowar for
 * the schedule and prize-money texts. A tap on the download row passes a fixed PDF address to
 * openWebPage, which launches a viewer only if one exists. The listeners are stored in fields so
 * onDestroyView can take the same objects off the same paths, and each created view adds one pair
 * that its destruction removes.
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

public class EventListTechnicalListRobowar extends Fragment {
/**
 * Set once in the constructor from the default instance.
 */
FirebaseDatabase database;
/**
 * Reference to the Events node. The key Robowar is used both when adding and when removing
 * listeners, so the two must stay in step.
 */
DatabaseReference myRef;
/**
 * The exact objects that onDestroyView removes, so they must be assigned before that runs.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * Public and without arguments, so the framework can recreate the fragment. Only the database
     * reference is prepared here.
     */
    public EventListTechnicalListRobowar() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager inserts the view into the container.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        // Declared final because the schedule listener below captures it.
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_robowars));
        tv_title.setText("Robowars");
        tv_detail.setText("Fascinated by action mania… It’s time to create a new manga. Make a robo hulk that you think will be stronger than any other possible robo come fight with others and show them that you got something great. Design and construct a manually controlled wired or wireless robot that can destroy the bots of your opponents or can throw their bots out of the arena.");
        // Delivers the current value at once and then each change, on the main thread, so the text
        // can be set directly.
        scheduleListener = myRef.child("Technical").child("Robowar").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node makes the value null, and then the text is cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // Money is watched through its own listener on the sibling node.
        moneyListener = myRef.child("Technical").child("Robowar").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // The rupee sign and a space come first, then the amount is appended. Example:
                    // 5000 gives ₹ 5000.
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
                // The click passes this fixed address on unchanged.
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FRobowars.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // Only the title uses the font, loaded from the app's assets while the fragment is
        // attached.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // No handling app means a null result here, so startActivity is skipped instead of
        // throwing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("Robowar").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("Robowar").child("money").removeEventListener(moneyListener);
    }

    /**
     * Only calls super; the listeners are already gone after onDestroyView.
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
