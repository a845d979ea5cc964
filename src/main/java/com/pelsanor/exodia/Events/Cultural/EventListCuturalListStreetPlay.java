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

public class EventListCuturalListStreetPlay extends Fragment {


    /**
     * Built with the fragment object, so the Events reference is ready before onCreateView and
     * kept across view recreations.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Shared with onDestroyView, which must remove these very objects; every onCreateView replaces
     * them with new listeners.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because adding the view to container is the fragment manager's
        // job; attaching here too would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_street_play));
        tv_title.setText("street play");
        tv_detail.setText("Ever seen epic nukkad naatak of Banaras in Banarasia andaaz….the way they leave you speechless and touched. Here is a competition for you folks to showcase your acting skills and leave the audience wondering. A group performance showcasing writing skills and acting skills.");


        // A persistent value listener gives the current schedule and every later update.
        // onDestroyView removes it when the view is destroyed.
        scheduleListener = myRef.child("Cultural").child("StreetPlay").child("schedule").addValueEventListener(new ValueEventListener() {
            // Firebase runs these callbacks on the main thread, so the views are updated directly.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A null value, from an absent node, clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Final so the listener below can reach it.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("StreetPlay").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The comparison is on text, so only a value printing "0", or none, shows NA. A
                // stored "0.0" would display with the rupee prefix.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // The rupee prefix is written first and the value appended, giving "₹ 750" for
                    // a stored 750.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FStreetPlay.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // The font comes from assets on each view creation; without fonts/nexa.otf there,
        // createFromAsset throws and the view is not returned.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // When no app can open the URI, resolveActivity returns null and nothing starts, instead
        // of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("StreetPlay").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("StreetPlay").child("money").removeEventListener(moneyListener);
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
