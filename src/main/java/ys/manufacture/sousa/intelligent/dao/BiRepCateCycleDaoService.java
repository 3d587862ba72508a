/*
 * Spring service that passes both cycle lookups unchanged to the injected BiRepCateCycleDao
 * mapper, with no caching, checks or conversion.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ys.manufacture.sousa.intelligent.info.BiRepCateCycleInfo;

@Service
public class BiRepCateCycleDaoService {

    @Autowired
    private BiRepCateCycleDao dao;

    /**
     * Null when no cycle row has this TYPE_NO.
     */
    public BiRepCateCycleInfo getByKey(String type_no) {
        return dao.getByKey(type_no);
    }

    public List<BiRepCateCycleInfo> findAll() {
        return dao.findAll();
    }
}
