package com.torvito.android.api.pojo;

import qm.j_2;
import qm.m_2;

import app.diagnostics.c_2;

/**
 * The JSON key "name" fills id and "label" fills label. The constructor parameter called name
 * carries the label.
 */
@m_2(generateAdapter = true)
public final class NewsletterData {
    public final String id;
    public final String label;
    public final String brand;
    public final NewsletterDataAdvanced advanced;

    public NewsletterData(@j_2(name = "name") String id, @j_2(name = "label") String name, String brand, @j_2(name = "data") NewsletterDataAdvanced advanced) {
        c_2.l(id, "id");
        c_2.l(name, "name");
        c_2.l(brand, "brand");
        c_2.l(advanced, "advanced");
        this.id = id;
        this.label = name;
        this.brand = brand;
        this.advanced = advanced;
    }
}
