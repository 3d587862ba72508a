/*
 * Gives entity access to WkDetailRegisterInfo records using only inherited EntityDao operations.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.db.EntityDao;

import ys.manufacture.framework.work.wk.info.WkDetailRegisterInfo;

public abstract class WkDetailRegisterDao extends EntityDao<WkDetailRegisterInfo> {

}
