/*
 * Partner id and name, as queryCooperativePartnerById returns them; the tests expect null for an
 * unknown id.
 */
package com.fenvelin.bd.service.cooperation.vo;

import com.fenvelin.code.base.vo.AbstractVO;

/**
 * Cooperation partner.
 */
public class CooperativePartnerVO extends AbstractVO {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
