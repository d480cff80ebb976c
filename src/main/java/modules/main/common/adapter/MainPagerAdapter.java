package modules.main.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;

import java.util.List;

/**
 * The pages of module_app's tab screens (main, downloads, favourites): common_dear's fragment pager
 * adapter under the name those screens use.
 */
public class MainPagerAdapter extends FragmentViewPagerAdapter {

    public MainPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, fragments);
    }
}
