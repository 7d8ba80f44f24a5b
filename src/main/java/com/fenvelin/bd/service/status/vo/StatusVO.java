package com.fenvelin.bd.service.status.vo;

import com.fenvelin.code.base.vo.AbstractVO;

/**
 * Follow status of a user; its id is an int.
 */
public class StatusVO extends AbstractVO {

    /**
     * The id is an int, so lookups pass a number. An unknown one, 99 in the test, yields null.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
