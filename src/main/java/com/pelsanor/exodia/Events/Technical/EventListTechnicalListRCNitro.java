/*
 * Presents the RC Nitro Car event using the shared description layout. Image, title and
 * description are set from fixed values, and two listeners on Events/Technical/RCNitro keep the
 * schedule and prize-money texts live. The download row opens a fixed PDF address through
 * openWebPage, which checks for a handling app first. onCreateView keeps both listeners in fields
 * so onDestroyView can detach the same objects from the same paths.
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

public class EventListTechnicalListRCNitro extends Fragment {
/**
 * Default database instance, obtained once in the constructor.
 */
FirebaseDatabase database;
/**
 * Points to Events. Note that the child key here is RCNitro, which must be the same in the add and
 * remove calls.
 */
DatabaseReference myRef;
/**
 * Keep the objects from the latest onCreateView, because removeEventListener needs the same
 * instance.
 */
ValueEventListener scheduleListener, moneyListener;
    /**
     * A public no-argument constructor lets the framework recreate this fragment, and no views
     * exist yet.
     */
    public EventListTechnicalListRCNitro() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("Events");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned view, so it is not attached here.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = rootView.findViewById(R.id.iv_event);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_detail = rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_rc_nitro));
        tv_title.setText("RC Nitro Car");
        tv_detail.setText("Become the doer and spectator of this ultra-revolution to buck up the automobile industry and pace towards a better speedy future with the upcoming future.");
        // Fires once with the present value, then on each change, always on the main thread.
        scheduleListener = myRef.child("Technical").child("RCNitro").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the node is absent, getValue() is null and the text is cleared.
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final TextView tv_money = rootView.findViewById(R.id.tv_money);
        // A separate listener on the money node, so each text updates on its own schedule.
        moneyListener = myRef.child("Technical").child("RCNitro").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // "0" means no prize money
                if (!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0")){
                    tv_money.setText("NA");
                }
                else {
                    // Example: a stored 2500 produces the text ₹ 2500 after setText and append.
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
                // A fixed PDF address; only openWebPage checks whether it can be opened.
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FRCNitroCar.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });
        // The custom font is loaded from assets for each new view and set on the title alone.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // When no app resolves the intent, the call is skipped and nothing happens, so no
        // ActivityNotFoundException is thrown.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("RCNitro").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("RCNitro").child("money").removeEventListener(moneyListener);
    }

    /**
     * Nothing more to release, because the listeners were already removed in onDestroyView.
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
