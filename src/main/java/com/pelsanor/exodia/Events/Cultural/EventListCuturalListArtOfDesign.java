/*
 * Shows the Art of design cultural event on the shared events_description layout. onCreateView
 * fills in the fixed image, title and text, then attaches two value listeners under
 * Events/Cultural/ArtOfDesign that rewrite the schedule and prize text whenever the stored values
 * change. It also sets the download row to open a PDF link through openWebPage. The listeners are
 * kept in fields so onDestroyView can detach them from the same paths once the view is gone.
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

public class EventListCuturalListArtOfDesign extends Fragment {

    /**
     * The default database instance is fetched when the fragment object is built, and myRef roots
     * every path used here at the Events node.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * These are kept so onDestroyView can remove the exact listeners added in onCreateView, and
     * each new onCreateView replaces them.
     */
    ValueEventListener scheduleListener, moneyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.events_description, container, false);
        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);
        iv_event.setBackground(getResources().getDrawable(R.drawable.event_art_of_design));
        tv_title.setText("Art of design");
        tv_detail.setText("Witness your creativity blended with intelligence in this art of photoshop to get your wild mind portraited in best possible manner. \n");
        // This runs once with the current value and again on each change; a missing node clears
        // the schedule to an empty string.
        scheduleListener = myRef.child("Cultural").child("ArtOfDesign").child("schedule").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");
            }

            // Nothing is done on cancel, so the schedule keeps whatever text it last had.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        moneyListener = myRef.child("Cultural").child("ArtOfDesign").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The comparison is on the string form, so only a stored value that prints as
                // exactly "0", or no value at all, shows NA.
                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else
                {
                    // setText clears any earlier amount or NA and writes the prefix, then append
                    // adds the value after it, so a stored 500 shows as ₹ 500.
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
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/TechnicalPdf%2Fartofdesign.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
        });

        // The font is loaded from the app assets each time a view is created and is applied only
        // to the title.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);
        return rootView;
    }

    public void openWebPage(String url) { //function is used to open pdf through web browser
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity is null when no installed app can view this URI; startActivity is
        // skipped then, since it would throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so its listeners come off the database; a new view adds its own.
        myRef.child("Cultural").child("ArtOfDesign").child("schedule").removeEventListener(scheduleListener);
        myRef.child("Cultural").child("ArtOfDesign").child("money").removeEventListener(moneyListener);
    }

    /**
     * This only defers to Fragment, because the listeners were already removed in onDestroyView.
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
