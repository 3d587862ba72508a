/*
 * EntityDao for BiRepLinkRlatInfo that adds no queries beyond the inherited ones.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.BiRepLinkRlatInfo;

abstract class BiRepLinkRlatDao extends EntityDao<BiRepLinkRlatInfo> {
}
