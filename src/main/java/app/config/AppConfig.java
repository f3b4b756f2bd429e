/*
 * Holds two shared, mutable lists filled by instance initializers: three tab labels in insertion
 * order, and two service addresses differing only in their infoId value.
 */
package app.config;

import java.util.ArrayList;

public final class AppConfig {
    public static final ArrayList<String> tabNames = new ArrayList<String>() {{
        add("首页");
        add("心情");
        add("宝盒");
    }};
    public static final ArrayList<String> serviceUrls = new ArrayList<String>() {{
        add("https://tool.service.example/update_frontend_service/index?infoId=426ed2cfcbea40b9b26d4c1d1c5c8853");
        add("https://tool.service.example/update_frontend_service/index?infoId=fac6ae5d54dd4a73a4e7ad1424fe7731");
    }};
}
