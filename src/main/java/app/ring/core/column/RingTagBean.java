package app.ring.core.column;

import java.util.List;

/**
 * A ring column or tag: id is the sectionId of its ring list; a column holds its tags in cols.
 * isSelect marks the tag shown.
 */
public class RingTagBean {
    public String id;
    public String name;
    public List<RingTagBean> cols;
    public boolean isSelect;
}
