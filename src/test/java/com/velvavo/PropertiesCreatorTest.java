/*
 * Checks PropertiesCreator's reflection helpers on two nested classes. It covers picking the id
 * type, the fields and annotations in list, add and update forms, the Like criteria lines, and
 * loading an entity class by package and name.
 */
package com.velvavo;

import com.config.Config;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PropertiesCreatorTest {
    /**
     * The fields cover a String, a boxed id, a primitive, a second id and an array. orderId is
     * declared before userId.
     */
    static class Order {
        private String title;
        private Long orderId;
        private int count;
        private Integer userId;
        private byte[] photo;
    }

    static class Tag {
        private String name;
    }

    @Test
    void idTypeComesFromTheFirstIdFieldElseInteger() {
        // Long is expected because orderId comes before userId. Tag has no id field, so it falls
        // back to "Integer".
        assertEquals("Long", PropertiesCreator.createIdType(Order.class));
        assertEquals("Integer", PropertiesCreator.createIdType(Tag.class));
    }

    @Test
    void formsAndCriteriaFollowTheIdAndTypeRules() {
        // The whole list form is just title, so non-String fields and ids are left out.
        assertEquals("\t\t@ApiModelProperty(value = \"属性,模糊匹配\")\n\t\tprivate String title;\n",
                PropertiesCreator.createListForm(Order.class));

        String add = PropertiesCreator.createAddForm(Order.class);
        // No field ending in "Id" appears in the add form.
        assertFalse(add.contains("Id;"));
        assertTrue(add.contains("@NotBlank(message = \"属性 不能为空\")\n\t\tprivate String title;"));
        assertTrue(add.contains("@NotNull(message = \"属性 不能为空\")\n\t\tprivate int count;"));
        assertTrue(add.contains("private byte[] photo;"));

        String update = PropertiesCreator.createUpdateForm(Order.class);
        // The update form keeps the id, marked required and @NotNull. Other fields carry only a
        // plain description.
        assertTrue(update.contains("required = true)\n\t\t@NotNull(message = \"id 不能为空\")\n\t\tprivate Long orderId;"));
        assertTrue(update.contains("@ApiModelProperty(value = \"属性\")\n\t\tprivate int count;"));

        String criteria = PropertiesCreator.createListService(Order.class);
        assertTrue(criteria.contains("criteria.andTitleLike(\"%\"+form.getTitle()+\"%\");"));
        // Only String fields get a Like criterion, so count and both ids produce none.
        assertFalse(criteria.contains("Count") || criteria.contains("Id"));
    }

    @Test
    void createModelLoadsByPackageAndNameAndThrowsForAMissingClass() {
        assertEquals(Config.class, PropertiesCreator.createModel("com.config", "Config"));
        // A name that does not resolve to a class surfaces as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PropertiesCreator.createModel("com.config", "Missing"));
    }
}
