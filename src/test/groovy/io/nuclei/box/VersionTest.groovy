/*
 * Checks that Version keeps models and view models in one list, in creation order, using the
 * constructor's package when none is given.
 */
package io.nuclei.box

import org.junit.Test

class VersionTest {

	@Test
	void keepsModelsAndViewModelsInOneLiveListInCreationOrder() {
		Version version = new Version('a')
		List<EntityModel> models = [version.newModel('U'), version.newViewModel('V', 'b'), version.newModel('W', 'c'), version.newViewModel('X')]
		assert version.models == models && models*.packageName == ['a', 'b', 'c', 'a']
		// Clearing the returned list empties the version, so models is not a copy.
		version.models.clear()
		assert version.models.empty
	}

}
