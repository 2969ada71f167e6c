/*
 * Writes a two-version JSON config to a temp folder, renders it, and compares the generated Java
 * text exactly.
 */
package io.nuclei.box

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ContextTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder()

	String render(boolean dataBinding, String file) {
		File config = tmp.newFile()
		// U is declared in both versions, so the second version's file overwrites the first and
		// keeps only name; V overrides the top-level package "a" with "b".
		config.text = '''{"package": "a", "versions": [{"models": [{"name": "U", "properties": {"id": "long"}}]},
			{"models": [{"name": "U", "properties": {"name": "String"}}], "views": [{"name": "V", "package": "b", "properties": {"id": "int"}}]}]}'''
		File out = tmp.newFolder()
		Context.newContext(config, out).render(dataBinding)
		return new File(out, file).text
	}

	@Test
	void rendersModelsAndViewModelsWithAndWithoutDataBinding() {
		assert render(false, 'a/U.java') == 'package a;\n\npublic class U {\n\n\tprivate String name;\n\n' +
				'\tpublic String getName() {\n\t\treturn name;\n\t}\n\n\tpublic void setName(String name) {\n\t\tthis.name = name;\n\t}\n}\n'
		// V is a view model, so it gets a getter and no setter.
		assert render(false, 'b/V.java') == 'package b;\n\npublic class V {\n\n\tprivate int id;\n\n\tpublic int getId() {\n\t\treturn id;\n\t}\n}\n'
		// The data-binding run only checks the class header and the Bindable annotation on the
		// first getter.
		assert render(true, 'b/V.java').contains('V extends android.databinding.BaseObservable {\n\n\tprivate int id;\n\n\t@android.databinding.Bindable\n\tpublic int getId()')
	}

}
