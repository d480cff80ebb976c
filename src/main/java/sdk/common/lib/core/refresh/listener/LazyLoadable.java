package sdk.common.lib.core.refresh.listener;

/** A page that loads its data only when it is first shown. */
public interface LazyLoadable {
    boolean isLazyLoad();
}
