package app.ads.ui.banner;

public final class LayoutIds {
    public static final int LAYOUT_7F0D003A = 2131558458;
    
    public static final int LAYOUT_7F0D003F = 2131558463;
    
    public static final int LAYOUT_7F0D0042 = 2131558466;
    
    public static final int LAYOUT_7F0D003D = 2131558461;
    
    public static final int LAYOUT_7F0D003C = 2131558460;
    
    public static final int LAYOUT_7F0D003B = 2131558459;
    
    public static final int LAYOUT_7F0D0040 = 2131558464;

    public static final int LAYOUT_7F0D0041 = 2131558465;
    
    public static final int LAYOUT_7F0D003E = 2131558462;
    
    public static final int LAYOUT_7F0D0043 = 2131558467;
}
