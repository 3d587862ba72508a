/*
 * Spring service that passes pedigree-model lookups, listing and inserts straight to the injected
 * SaPedigreeModelDao. It adds no checks or conversion, so null, missing-row and duplicate handling
 * is whatever the mapper's SQL does.
 */
package ys.manufacture.sousa.designer.sService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ys.manufacture.sousa.designer.sDao.SaPedigreeModelDao;
import ys.manufacture.sousa.designer.sInfo.SaPedigreeModelInfo;

@Service
public class IntelligentSearchService {
	@Autowired
	private SaPedigreeModelDao dao;

	public SaPedigreeModelInfo selectByPedigreeName(String sa_pedigree_model) {
		return dao.selectByPedigreeName(sa_pedigree_model);
	}

	public List<SaPedigreeModelInfo> findAll() {
		return dao.findAll();
	}

	public void create(SaPedigreeModelInfo spmi) {
		dao.create(spmi);
	}

}
