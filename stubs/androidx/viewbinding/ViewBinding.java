// Stand-in for androidx.databinding:viewbinding (not served here): the interface every binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
