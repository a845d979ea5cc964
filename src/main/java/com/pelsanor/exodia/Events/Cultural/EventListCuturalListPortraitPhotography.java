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

public class EventListCuturalListPortraitPhotography extends Fragment {

    /**
     * Set up when the fragment object is constructed, and shared by every view this instance
     * creates.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * Fields rather than locals because onDestroyView needs the same listener objects to remove
     * them; onCreateView assigns new ones each time.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned view to container, so attachToRoot is false;
        // true would add it twice.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_portrait_photography));
        tv_title.setText("portrait photography");
        tv_detail.setText("Capturing the beauty and fiesta of life to pause your memory. Let this explore your instincts of photography.\n");


        // The listener fires now and on every later change to the schedule, keeping the text
        // current. onDestroyView removes it.
        scheduleListener = myRef.child("Cultural").child("PortraitPhotography").child("schedule").addValueEventListener(new ValueEventListener() {
            // Invoked on the main thread, so the TextView can be set straight away.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing schedule node yields null, which clears the text.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Final so the anonymous money listener can capture it.
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("PortraitPhotography").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // String comparison: only text equal to "0", or no value, becomes NA. Other zero
                // forms, such as "0.0", are shown as an amount.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                    tv_money.setText("NA");
                else {
                    // setText then append, so a stored 300 shows as "₹ 300".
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/TechnicalPdf%2FPortraitPhotography.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // Loaded from assets on every onCreateView; a missing fonts/nexa.otf makes createFromAsset
        // throw and the view is not built.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null if no app can view the URI; the check keeps startActivity
        // from throwing ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("PortraitPhotography").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("PortraitPhotography").child("money").removeEventListener(moneyListener);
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
