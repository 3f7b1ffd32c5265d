/*
 * Holds final references to the back and connect-stats buttons and to the title, photo, video,
 * audio and web-video containers of one fragment layout, set once through the constructor by
 * FragmentMediaTypeBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMediaTypeBinding extends ViewDataBinding{
    
    @NonNull
    public final ImageButton backButton;
    
    @NonNull
    public final ImageButton connectStatsButton;
    
    @NonNull
    public final RelativeLayout audioContainer;
    
    @NonNull
    public final RelativeLayout photoContainer;
    
    @NonNull
    public final RelativeLayout titleContainer;
    
    @NonNull
    public final RelativeLayout videoContainer;
    
    @NonNull
    public final RelativeLayout webVideoContainer;
    
    /**
     * Parameters are positional, and the five RelativeLayout arguments share a type, so passing
     * photoContainer where audioContainer belongs still compiles. The impl passes slot 6 as
     * audioContainer and slot 4 as photoContainer.
     */
    public FragmentMediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageButton connectStatsButton, RelativeLayout audioContainer,
        RelativeLayout photoContainer, RelativeLayout titleContainer, RelativeLayout videoContainer,
        RelativeLayout webVideoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.connectStatsButton = connectStatsButton;
        this.audioContainer = audioContainer;
        this.photoContainer = photoContainer;
        this.titleContainer = titleContainer;
        this.videoContainer = videoContainer;
        this.webVideoContainer = webVideoContainer;
    }
}
