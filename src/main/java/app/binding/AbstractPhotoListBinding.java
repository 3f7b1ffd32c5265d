/*
 * Base binding with the same view shape as the photo screen binding, except that it holds a
 * noVideo text view where that one holds noPhoto. Its two RecyclerViews, title container, back and
 * connectStats buttons and selectAlbum text are each stored once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public abstract class AbstractPhotoListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton connectStats;
    @NonNull
    public final TextViewMontserratMedium noVideo;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextViewMontserratSemiBold selectAlbum;
    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Views must be passed as back, connectStats, albumList, recyclerList, titleContainer,
     * noVideo, selectAlbum; the two ImageButtons and the two RecyclerViews are told apart only by
     * position.
     */
    public AbstractPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back
        , ImageButton connectStats
        , RecyclerView albumList
        , RecyclerView recyclerList
        , RelativeLayout titleContainer
        , TextViewMontserratMedium noVideo
        , TextViewMontserratSemiBold selectAlbum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumList = albumList;
        this.back = back;
        this.connectStats = connectStats;
        this.recyclerList = recyclerList;
        this.titleContainer = titleContainer;
        this.noVideo = noVideo;
        this.selectAlbum = selectAlbum;
    }

}
