/*
 * Checks CompGrammarService.getGrammarHint by type: the SVN hints start with "co", CUSTOM and a
 * null type both give eleven hints, and SHELL gives null.
 */
package ys.manufacture.framework.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import ys.manufacture.framework.enu.IMPL_TYPE;

public class CompGrammarServiceTest {

	@Test
	public void hintsByImplType() {
		CompGrammarService svc = new CompGrammarService();
		assertEquals("co", svc.getGrammarHint(IMPL_TYPE.SVN).get(0).getGrammar());
		assertEquals(11, svc.getGrammarHint(IMPL_TYPE.CUSTOM).size());
		assertEquals(11, svc.getGrammarHint(null).size());
		assertNull(svc.getGrammarHint(IMPL_TYPE.SHELL));
	}
}
