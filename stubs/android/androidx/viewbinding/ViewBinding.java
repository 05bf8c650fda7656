// Stand-in for androidx.viewbinding (the Android Gradle plugin's library, not served by Maven
// Central): the interface that the generated bindings in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
