/*
 * Shows the description page for one technical event, with a fixed image, title and text, plus
 * schedule and prize text read live from the database. onCreateView inflates the layout and adds
 * two value listeners under Events/Technical/ZenithHorizon. It also makes the download row open a
 * document link through openWebPage and sets the title font. The listeners are kept in fields so
 * that onDestroyView can remove them from the same two paths once the view is gone.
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

public class EventListTechnicalListZenithHorizon extends Fragment{
    FirebaseDatabase database=FirebaseDatabase.getInstance();
    /**
     * All child paths are built from this root on each call, so the paths in onDestroyView must
     * spell out the same children as those in onCreateView, or the removal would miss the
     * listener.
     */
    DatabaseReference myRef=database.getReference("Events");
    /**
     * These stay null until onCreateView runs, and are replaced each time a new view is created.
     */
    ValueEventListener scheduleListener, moneyListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView)rootView.findViewById(R.id.iv_event);
        final TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout)rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_zenith_horizon));
        tv_title.setText("Zenith Horizon");
        tv_detail.setText("An online event, participants have to register on the given web portal and submit one astrophotograph for the competition.");

        // The listener stays registered while the view lives. It fires once with the current value,
        // then again on every change, rewriting the schedule text each time.
        scheduleListener = myRef.child("Technical").child("ZenithHorizon").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot){
                // A missing node shows an empty schedule, because getValue() returns null when no
                // data exists and calling toString on it would throw.
                String value=dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "";
                tv_schedule.setText(value);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money=(TextView)rootView.findViewById(R.id.tv_money);

        moneyListener = myRef.child("Technical").child("ZenithHorizon").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value=dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "0";
                // A prize stored as "0", or none at all, is shown as "NA". Any other value follows
                // the rupee sign, so "500" shows as "₹ 500". The test is on the string form, so
                // "0.0" would not count as zero.
                if(value.equals("0")){
                    tv_money.setText("NA");
                }else{
                    tv_money.setText("₹ ");
                    tv_money.append(value);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Tapping anywhere in the download row hands the document link to openWebPage.
        rl_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FZenithHorizon.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                openWebPage(url);
            }
        });

        // The font is loaded from the app's assets each time a view is created, and only the title
        // uses it.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);

        return rootView;
    }

    /**
     * This only runs if some installed app can handle a view intent for the link. Otherwise
     * nothing happens, because startActivity would throw ActivityNotFoundException when no app
     * resolves the intent.
     */
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Technical").child("ZenithHorizon").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Technical").child("ZenithHorizon").child("money").removeEventListener(moneyListener);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onDetach(){
        super.onDetach();
    }
}
