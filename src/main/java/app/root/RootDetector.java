/*
 * Reports whether a named binary exists in any directory from RootPaths.getPaths(), and whether
 * any package in a given list is installed. Both checks scan the whole input rather than stopping
 * at the first hit, so every match gets logged before true is returned.
 */
package app.root;

import android.content.Context;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

public class RootDetector {
  public final Context context;

  public RootDetector(Context context) {
    this.context = context;
  }

  public boolean hasBinary(String binary) {
    boolean ret = false;
    for (String pathDir : RootPaths.getPaths()) {
      // This joined string is used only for the log message; the existence check below builds its
      // File from the directory and the name.
      String path = pathDir.endsWith("/") ? pathDir + binary : pathDir + "/" + binary;
      File suBin = new File(pathDir, binary);
      if (suBin.exists()) {
        Logger.w(path + " binary detected!");
        ret = true;
      }
    }
    return ret;
  }

  public final boolean hasRootManagementApp(List<String> additionalRootManagementPackages) {
    boolean ret = false;
    PackageManager pm = context.getPackageManager();
    for (String packageName : additionalRootManagementPackages) {
      try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so
        // reaching the next line means the package exists.
        pm.getPackageInfo(packageName, 0);
        Logger.i(packageName + " ROOT management app detected!");
        ret = true;
      } catch (PackageManager.NameNotFoundException e) {

      }
    }
    return ret;
  }

}
