package com.fenvelin.code.base.vo;

import java.io.Serializable;

/**
 * Base class of the value objects the service returns.
 */
public abstract class AbstractVO implements Serializable {
}
