/*
 * End-to-end check that runs ModuleCreator.main with the shipped config. It asserts that each of
 * four generated files under target/generated/com/example holds a marker line, contains the text
 * 配置 and has no $${ placeholder left.
 */
package com;

import cn.hutool.core.io.FileUtil;

import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleCreatorTest {
    @Test
    void mainWritesTheFourFilesOfEachModelFromTheShippedConfig() {
        File generated = new File("target/generated/com/example");
        // Clearing the output first keeps files from an earlier run from passing the test.
        FileUtil.del(generated);

        ModuleCreator.main(new String[0]);

        String[][] expected = {
                {"controller/ConfigController.java", "private ConfigService configService;"},
                {"form/ConfigForm.java", "\t\tprivate String templatesPath;\n"},
                {"service/ConfigService.java", "int add(ConfigForm.AddForm form);"},
                {"service/impl/ConfigServiceImpl.java", "criteria.andModelTargetPackageLike("},
        };
        for (String[] file : expected) {
            String content = FileUtil.readUtf8String(new File(generated, file[0]));
            assertTrue(content.contains(file[1]), file[0]);
            assertTrue(content.contains("配置"), file[0]);
            // Any leftover $${ means a template placeholder had no matching replace call.
            assertFalse(content.contains("$${"), file[0]);
        }
    }
}
