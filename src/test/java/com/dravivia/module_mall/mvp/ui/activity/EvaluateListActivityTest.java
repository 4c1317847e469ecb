/*
 * A Robolectric test of the evaluation list for good 1001 on the test backend. It checks the first
 * page of 10, the summary texts and the star rating. It then scrolls to load a second page up to
 * 12, and switches to the with-pictures filter, which shows 3.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.lzy.ninegrid.NineGridView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Evaluations of a good (notes A.3 job 11): all or with pictures, paged, the good-rating rate and media count. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateListActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void listsTheEvaluationsPagedAndFiltersThoseWithPictures() {
        // Starts the test backend before the screen is launched, so its first request is served.
        Host.backend();
        // as the goods detail's evaluation summary opens it
        EvaluateListActivity screen = Host.launch(EvaluateListActivity.class, new Intent().putExtra("ID", "1001"));
        RecyclerView list = screen.findViewById(R.id.evaluate_rv);
        Host.waitFor("first page", () -> screen.evaluateAdapter.getItemCount() == 10);
        List<String> texts = Host.texts(screen);
        assertTrue(texts.toString(), texts.contains("有图/视频(3)"));
        assertTrue(texts.toString(), texts.contains("75%好评率"));
        // Compared with zero tolerance, so a value such as 3.75 or a half star fails the check.
        assertEquals("75% is four stars", 4f, ((ScaleRatingBar) screen.findViewById(R.id.hightRate_rb)).getRating(), 0f);
        assertTrue(texts.toString(), texts.contains("质地清爽，吸收很快，用了两周皮肤透亮了"));
        assertTrue("the seller's reply", texts.stream().anyMatch(t -> t.startsWith("商家回复:")));

        // Scrolling to the last row loads the next page; the count goes from 10 to 12.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("second page", () -> screen.evaluateAdapter.getItemCount() == 12);

        RadioGroup type = screen.findViewById(R.id.type_rg);
        // The second radio button is the with-pictures filter; the list reloads to the 3
        // evaluations counted in its label.
        type.getChildAt(1).performClick();
        Host.waitFor("those with pictures", () -> screen.evaluateAdapter.getItemCount() == 3);
        Host.run(100);
        // Position 1 of the filtered list is an evaluation with two pictures, and the nine-grid
        // holds one child view per picture.
        NineGridView pictures = (NineGridView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo_rv);
        assertEquals("Lily's two pictures", 2, pictures.getChildCount());
    }
}
