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

public class EventListCuturalListGrooveFanatics extends Fragment {


    /**
     * Initialised with the fragment object itself, so one reference to the Events root serves
     * every view this instance creates.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Held as fields so the same listener objects reach removeEventListener in onDestroyView; each
     * onCreateView overwrites them.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // manager; attaching here too would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_groove_fantics));
        tv_title.setText("Groove Fanatics");
        tv_detail.setText("Got beats under your foot… can you leave others mesmerized and open mouthed? Get yourself telecasted on a mega stage , a solo dance competition to outclass your competitors. Get your grooving skills on.");


        // The value listener delivers the current schedule and then every later change. It stays
        // attached until onDestroyView removes it.
        scheduleListener = myRef.child("Cultural").child("GrooveFanatics").child("schedule").addValueEventListener(new ValueEventListener() {
            // Callbacks arrive on the main thread, so the views are updated without posting.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node gives a null value, which clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Must be final for the anonymous listener to capture it.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("GrooveFanatics").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The check is a text comparison, so only a value printing exactly "0", or none,
                // becomes NA. Any other text, including "0.0", is shown as an amount.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // The rupee sign is set first and the value appended, so a stored 250 reads "₹
                    // 250".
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FGrooveFanatics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // Loaded from assets on each onCreateView; a missing fonts/nexa.otf makes createFromAsset
        // throw and view creation fails.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when nothing can open the URI, and the tap then does
        // nothing instead of throwing ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("GrooveFanatics").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("GrooveFanatics").child("money").removeEventListener(moneyListener);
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
