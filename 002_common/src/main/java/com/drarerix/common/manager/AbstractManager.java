package com.drarerix.common.manager;

import com.drarerix.common.util.AbstractUtil;

/**
 * Representa un clase abstracta para todas las clases del paquete manager
 */
public abstract class AbstractManager extends AbstractUtil{

}
