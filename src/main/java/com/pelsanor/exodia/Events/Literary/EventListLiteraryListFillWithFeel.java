/*
 * Shows the Fill With Feel literary event. It sets a fixed image, title and description, and shows
 * a schedule and a money amount that update live from the Firebase Realtime Database node
 * Events/Literary/FillWithFeel. onCreateView inflates the shared event layout and registers two
 * value listeners, one for each child node, keeping them in fields. onDestroyView takes both off
 * the same paths, so listeners live only as long as the view they update. Tapping the download
 * area opens this event's PDF through openWebPage.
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

public class EventListLiteraryListFillWithFeel extends Fragment {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * The database root reference is made once per fragment instance when it is constructed, and
     * every child path is built from it.
     */
    DatabaseReference myRef = database.getReference("Events");
    /**
     * These hold the registered listeners so the exact same objects can be passed to
     * removeEventListener later.
     */
    ValueEventListener scheduleListener, moneyListener;


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The view is not attached here; the fragment manager places it in the container.
        View rootView = inflater.inflate(R.layout.events_description, container, false);

        ImageView iv_event = (ImageView) rootView.findViewById(R.id.iv_event);
        final TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);

        TextView tv_detail = (TextView) rootView.findViewById(R.id.tv_detail);
        final TextView tv_schedule = (TextView) rootView.findViewById(R.id.tv_schedule);
        RelativeLayout rl_download = (RelativeLayout) rootView.findViewById(R.id.rl_download);

        iv_event.setBackground(getResources().getDrawable(R.drawable.event_fill_with_feel));

        tv_title.setText("fill with feel");

        tv_detail.setText("Let words be your lips, as you turn voices into words, reading your story, while we're transported to that very sound, that very place, that very emotion as the voice.");

        //Schedule
        scheduleListener = myRef.child("Literary").child("FillWithFeel").child("schedule").addValueEventListener(new ValueEventListener() {
            // Fires with the current schedule as soon as it is registered and again after each
            // change. If the node does not exist the text is set empty, so an old schedule is not
            // left behind.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                tv_schedule.setText(dataSnapshot.exists() ? dataSnapshot.getValue().toString() : "");


            }

            // A cancelled read changes nothing on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        //Money
        final TextView tv_money = (TextView) rootView.findViewById(R.id.tv_money);


        // An absent node, or a value whose text is exactly "0", shows "NA"; any other value gets a
        // rupee sign in front, so 250 reads "₹ 250". A value like "0.0" is not caught by the check
        // and shows "₹ 0.0".
        moneyListener = myRef.child("Literary").child("FillWithFeel").child("money").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if(!dataSnapshot.exists() || dataSnapshot.getValue().toString().equals("0"))
                {
                    tv_money.setText("NA");
                }
                else {
                    // setText clears the earlier amount first, so each update replaces it before
                    // the new value is appended.
                    tv_money.setText("₹ ");
                    tv_money.append(dataSnapshot.getValue().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        // The PDF address is built into the code and does not come from the database.
        rl_download.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  //Open Link
                  String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/TechnicalPdf%2FFillWithFeel.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                  openWebPage(url);

              }
          }
        );




        // The title font is loaded from the app's assets on each view creation; the other text
        // keeps the layout's font.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/nexa.otf");
        tv_title.setTypeface(custom_font);


        return rootView;

    }


    /**
     * The intent is started only when resolveActivity finds an app able to view the address, so a
     * device without a browser or viewer ignores the tap. It relies on the fragment being
     * attached, since getActivity is used.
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
        myRef.child("Literary").child("FillWithFeel").child("schedule").removeEventListener(scheduleListener);
        // Removal has to use the same FillWithFeel path as the add in onCreateView; a mismatch
        // leaves the listener writing into a view that no longer exists.
        myRef.child("Literary").child("FillWithFeel").child("money").removeEventListener(moneyListener);
    }

    /**
     * These lifecycle overrides add nothing beyond the base class calls.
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
