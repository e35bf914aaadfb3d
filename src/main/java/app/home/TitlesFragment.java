package app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapters.TitlesAdapter;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novelsworld.novel4.Activities.Main;
import com.novelsworld.novel4.R;

import data.Settings;
import listeners.ItemClickListener;
import listeners.ItemLongClickListener;
import model.TitleItem;
import storage.StoryDataBase;

import java.util.ArrayList;

/**
 * Shows stored story titles and owns the update card; run builds the list adapter from the
 * database.
 */
public class TitlesFragment extends Fragment implements Runnable {

    public RecyclerView recyclerView;
    public TitlesAdapter adapter;
    public ArrayList<TitleItem> titles;
    public Settings settings;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    public Main activity;
    public View rootView;
    public Context context;
    public StoryDataBase database;
    public static final int DEFAULT_MODE = 0;
    /**
     * Boxed Boolean that starts out false; the sync listener sets it to true when it inserts a
     * story.
     */
    public Boolean hasNewChapters = false;


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners are taken from the host activity only on restore, which assumes the
        // adapter already exists at that point.
        if (savedInstanceState != null) {

            //binding listeners if the activity state was saved and restored
            itemClickListener = (Main) g();
            itemLongClickListener = (Main) g();
            adapter.itemClickListener = itemClickListener;
            adapter.itemLongClickListener = itemLongClickListener;
        }
        Log.d("HomeFragment", "onActivityCreated: TitleList");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_titles_list, container, false);
        rootView = view;

        return view;
    }

    // Sets up the list and the update button once the view exists
    @Override
    public final void I(View view) {
        // The database and activity must be set before run, which reads titles from database.
        context = j();
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        database = StoryDataBase.getInstance(context);

        activity = (Main) g();
        settings = Settings.getInstance(j());

        CardView updateButtonLayout =
                rootView.findViewById(R.id.updbutt_layout);
        // The update card starts hidden; run shows it once the list is built.
        updateButtonLayout.setVisibility(View.GONE);
        TextView progressBarTextView =
                rootView.findViewById(R.id.progress_text_view);
        ProgressBar progressBar = rootView.findViewById(R.id.progress);

        updateButtonLayout.setOnClickListener(new UpdateButtonClickListener(this, progressBarTextView, progressBar, updateButtonLayout));
        // Builds the list right away, as soon as the view has been set up.
        run();
    }

    @Override
    public final void run() {
        // The activity, context, view and layout manager are fetched again here, so run can be
        // called on its own after setup.
        activity = (Main) g();
        context = j();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // The show animation brings in the update card; the vanish animation is not used.
        Animation hideAnimation = AnimationUtils.loadAnimation(j(), R.anim.update_butt_vanish);
        Animation showAnimation = AnimationUtils.loadAnimation(j(), R.anim.update_butt_show
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        titles = database.getTitles();
        Log.d("HomeFragment", "run: listSize is " + titles.size());
        adapter = new TitlesAdapter(context);
        // The adapter shows this very list, so NotifyAdapterRunnable's reload followed by an
        // adapter notify shows the rows it reloaded.
        adapter.titles = titles;
        // On a first creation these listeners may still be null.
        adapter.itemClickListener = this.itemClickListener;
        adapter.itemLongClickListener = this.itemLongClickListener;
        recyclerView.setAdapter(adapter);
        View updateButtonLayout = rootView.findViewById(R.id.updbutt_layout);
        updateButtonLayout.setVisibility(View.VISIBLE);
        updateButtonLayout.startAnimation(showAnimation);
    }
}
