/*
 * Plays AnimatorSet instances one after another, in the order they were enqueued, through one
 * lazily created shared instance. enqueue attaches an end listener to each set and appends it.
 * Only when the list goes from empty to one entry does enqueue start playback itself. Each set's
 * end callback removes that set and calls playNext, which starts the new head of the list.
 */
package me.jessyan.linkui.commonres.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

public class AnimatorSetQueue {
    /**
     * Created on the first getInstance call; the second null check inside the lock stops two
     * threads from each creating an instance.
     */
    private static AnimatorSetQueue instance;
    /**
     * Null until the first enqueue; index 0 is the set that is playing or about to start.
     */
    private List<AnimatorSet> animatorSets;

    private AnimatorSetQueue() {
    }

    public static AnimatorSetQueue getInstance() {
        if (instance == null) {
            synchronized (AnimatorSetQueue.class) {
                if (instance == null) {
                    instance = new AnimatorSetQueue();
                }
            }
        }
        return instance;
    }

    public synchronized void enqueue(AnimatorSet animatorSet) {
        if (animatorSet == null) return;
        if (animatorSets == null) {
            animatorSets = new ArrayList<>();
        }
        // The listener captures this set. For example, with A playing and B queued, A's end
        // removes A and starts B.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                animatorSets.remove(animatorSet);
                playNext();
            }
        });
        animatorSets.add(animatorSet);
        // A size of 1 means the list was empty before this add, so nothing is running and this set
        // is started here; otherwise it waits for the previous set's end callback.
        if (animatorSets.size() == 1) {
            playNext();
        }
    }

    public synchronized void playNext() {
        // Starts the head without removing it; removal happens in that set's end listener.
        if (animatorSets.size() > 0) {
            animatorSets.get(0).start();
        }
    }

    /**
     * Drops queued sets; a set that has already started keeps running.
     */
    public synchronized void clear() {
        if (animatorSets != null) {
            animatorSets.clear();
        }
    }
}
