/*
 * Base binding for a photo screen with two RecyclerViews, albumList and recyclerList, plus a title
 * container, back and connectStats buttons, a selectAlbum text and a noPhoto text. A subclass
 * passes each view into the constructor, which stores it in a final field once the base binding is
 * set up.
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

public abstract class AbstractFragmentTypePhotoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton connectStats;
    @NonNull
    public final TextViewMontserratMedium noPhoto;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextViewMontserratSemiBold selectAlbum;
    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * albumList precedes recyclerList, and back precedes connectStats; each pair shares a type, so
     * argument order alone decides which field receives which view.
     */
    public AbstractFragmentTypePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back
        , ImageButton connectStats
        , RecyclerView albumList
        , RecyclerView recyclerList
        , RelativeLayout titleContainer
        , TextViewMontserratMedium noPhoto
        , TextViewMontserratSemiBold selectAlbum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumList = albumList;
        this.back = back;
        this.connectStats = connectStats;
        this.recyclerList = recyclerList;
        this.titleContainer = titleContainer;
        this.noPhoto = noPhoto;
        this.selectAlbum = selectAlbum;
    }

}
