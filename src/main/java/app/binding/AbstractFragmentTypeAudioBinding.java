/*
 * Base binding for an audio list screen, keeping final references to a title container with back
 * and connectStats buttons, a list view and a noAudio text view. Each reference is set once in the
 * constructor from views a subclass has already looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;

public abstract class AbstractFragmentTypeAudioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton connectStats;
    @NonNull
    public final TextViewMontserratMedium noAudio;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * back and connectStats are adjacent and both ImageButton, so swapping them in a call compiles
     * without error; only argument position decides which field gets which button.
     */
    public AbstractFragmentTypeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back
        , ImageButton connectStats
        , RecyclerView recyclerList
        , RelativeLayout titleContainer
        , TextViewMontserratMedium noAudio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.connectStats = connectStats;
        this.recyclerList = recyclerList;
        this.titleContainer = titleContainer;
        this.noAudio = noAudio;
    }

}
