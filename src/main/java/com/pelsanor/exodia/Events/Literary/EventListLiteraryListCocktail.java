/*
 * Shows the Cocktail literary event: a fixed image, title and description, plus a schedule and a
 * money amount that stay live from the Firebase Realtime Database under Events/Literary/Cocktail.
 * onCreateView inflates the shared event layout, fills the static text and registers one value
 * listener per database node, keeping each listener in a field. onDestroyView then removes both
 * listeners from the same nodes, so each view lifetime holds exactly one pair. The download area
 * opens the event's PDF through openWebPage.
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

public class EventListLiteraryListCocktail extends Fragment {

    /**
     * Each fragment instance takes its own reference to the Events root at construction; the child
     * paths are built from it on every add and remove.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference("Events");
    /**
     * The listener objects are kept so that onDestroyView can remove the very instances that
     * onCreateView added.
     */
    ValueEventListener scheduleListener, moneyListener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        final TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);

        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_cocktail));

        tv_title.setText("cocktail");
        tv_detail.setText("A scintillating reinvention of Funtakshari, Random Speaking and Unconventional Debating, stipulating wit to thrive!\n");

        //Schedule
        scheduleListener = myRef.child("Literary").child("Cocktail").child("schedule").addValueEventListener(new ValueEventListener() {
            // Runs once with the current value and again on every change while registered. A
            // missing node clears the text, so a deleted schedule does not linger on screen.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");


             }

            // A cancelled read leaves the schedule text as it was.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        //Money
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);


        // The comparison is made on the value's text form, so a stored number 0 and a string "0"
        // both show "NA", as does a missing node. A value of 500 shows "₹ 500".
        moneyListener = myRef.child("Literary").child("Cocktail").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else {
                    // The text is reset before appending, so repeated updates replace the amount
                    // rather than piling up.
                    tv_money.setText("₹ ");
                    tv_money.append(dataSnapshot.getValue().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });        rl_download.setOnClickListener(new View.OnClickListener() {
               // The address is fixed here and handed to openWebPage; nothing from the database is
               // used for it.
               @Override
               public void onClick(View v) {

                   //Open Link
                   String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FCOCKTAIL.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                   openWebPage(url);

               }
           }
        );



        // The font is read from assets each time a view is created, and only the title uses it.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);


        return rootView;

    }


    /**
     * resolveActivity checks that some installed app can view the address; if none can, the click
     * does nothing instead of failing to start an activity. getActivity must be non-null, which
     * holds while the fragment's view is showing.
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
        myRef.child("Literary").child("Cocktail").child("schedule").removeEventListener(scheduleListener);
        // The path must match the one used at registration, or this listener stays attached and
        // keeps writing into the discarded view.
        myRef.child("Literary").child("Cocktail").child("money").removeEventListener(moneyListener);
    }

    /**
     * onDestroy and onDetach only call through to the base class.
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
