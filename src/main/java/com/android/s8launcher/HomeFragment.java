/*
 * Shows a fixed list of entries in a three-column grid and handles a tap on one of them. Each
 * entry holds a store link, an image address and a title, and the grid adapter draws the image and
 * title. On a tap, the package name is cut from the entry's link and looked up among the installed
 * applications. If it is found, the app is started; if not, the link is opened in a viewer.
 */
package com.android.s8launcher;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.s8launcher.model.ItemList;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private GridView gr_view;
    /**
     * Filled in onCreateView and read by the click listener by position, so a grid position is
     * always an index into this list.
     */
    ArrayList<ItemList> arrayList;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        // A new list is built each time the view is created, so a repeat call replaces the entries
        // instead of appending to them.
        arrayList =new ArrayList<>();
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.anddoes.launcher","https://lh5.ggpht.com/xCBO6ygkHzQ4QSu3iiLlAak0A46V9P-dKJSrVwQIC8e6mnI2Ufrv7tcSB6eXwlTMRE0","Apex"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.teslacoilsw.launcher","https://lh3.googleusercontent.com/rKl1iZH9nnoJIUc-pjRFoBx0FSKRyzPQ-Yp4uSH_Fdq_9koag3-hVmMPbUI08ZoU96k","Nova"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=samsung.galaxys8.launcher.theme&hl=en","https://lh3.googleusercontent.com/eV3L7BOMM0w39NrM6YmyckKOCEc4xqnhHayUPGrFwbw-qhjT6akBf10lXgOi_5TxEA","S8 Launcher"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.asus.launcher","https://lh3.googleusercontent.com/HPi6lCGD8ndIZB7vbYzBwXO7Qih8g88WTK0Qam3D2uW7yVY__-Be4BN5L_D0c919pwY","ZenUI"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.cma.launcher.lite","https://lh3.googleusercontent.com/tlNsDvYtfKxRNtRI871cw-hJdFgg-bHOa0Tbz9_v4ef9bUHjImx8SiVhP72TqwBJ8Oc","C Launcher"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.hola.launcher","https://lh3.googleusercontent.com/w9S5ebKysdi0GtBBfI3MxUkiwOlqAXlfHuR8KH6BTrjZ_bf2Or0e8oiL-qLhaX7Qww","Hola"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.apusapps.launcher","https://lh3.googleusercontent.com/4cxav_kj-940HJFBKcBThqveaaddrSE1JxQ6Ai1a749aBHBMVcjs-l4xBNCVqgNoVY0","Apus"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.ksmobile.launcher.theme.neonlife","https://lh3.googleusercontent.com/0o2LPRfO1x43ysb0lXkEGPvr99fcpLeCW3hF9tYVqZOGmyPiZEECSA_44f-0xOQTXVE","Neon"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.cm.launcher","https://lh4.ggpht.com/Mcq8eTgfnGO6tROUBgkC2aGOBvJbXnJQ-I5cTO9rziE1o1TuH0CiXtLsKGwS-t-Uixc","Cheetah"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=theme.ice.wolf.game.thrones","https://lh3.googleusercontent.com/Tf3A27yD9gZyaCYdinCC3NI3cGZLoQa_uZ4w16soy9wYV_wjxvIPKUmACC1g4uzvLA","Ice Wolf "));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.themezilla.pixelui","https://lh3.googleusercontent.com/JGE5HrNC_2cXy5P5nES8fwpwhxxYymmfCYzfkBbIhBNa0HEPQqGz9uSP5hTazNIlpw","Pixel Icon"));
        arrayList.add(new ItemList("https://play.google.com/store/apps/details?id=com.thearclabs.polycon","https://lh3.googleusercontent.com/Lrq7E8mH80b7nbDRWKaFD4Bu85GBdrgCm-w1qfVCChLGF9Y69BY7dYUTAAaYltHcPU8U","Polycon"));
        // The adapter reads from the same list the click listener indexes, which keeps cell
        // positions and entries in step.
        ListAdapter listAdapter =new ListAdapter(getContext(),R.layout.custom_itemlistview,arrayList);
        gr_view.setAdapter(listAdapter);
        gr_view.setNumColumns(3);
        gr_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the package name is the value of the "id" query parameter
                String[] linkParts=arrayList.get(position).getLink().split("[=&]");
                if (!checkinstall(linkParts[1])) {
                    // not installed: open its store page
                    String url = arrayList.get(position).getLink();
                    // ACTION_VIEW with the parsed link lets the system choose an activity able to
                    // show it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
                else{
                    OpenApp(linkParts[1]);
                }
            }
        });
        return view;
    }
    /**
     * Asks the package manager for the package's launch intent. A package with no launchable
     * activity yields null, and then the tap does nothing.
     */
    public void OpenApp(String packagename){
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packagename);
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
    }
    /**
     * Returns true when an installed application's package name equals the argument, false
     * otherwise.
     */
    public boolean checkinstall(String Package){
        // Counts the matches over every installed application rather than stopping at the first
        // one, so any count above zero means the package is present.
        int i  = 0 ;
        List<ApplicationInfo> packages = getActivity().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(Package)){
                i  = i + 1;
            }
        }
        return i > 0;
    }

    private void initView(View view) {
        gr_view = view.findViewById(R.id.gr_view);
    }
}
