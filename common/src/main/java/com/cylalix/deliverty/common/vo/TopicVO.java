/*
 * A JAXB-mapped topic element that pairs one content object with one category object, using field
 * access. Both parts may be null. Cloning, equality and hashing each work on this pair. Equality
 * delegates to CloneUtils.compare2Objects for each part, while the hash code is built from the
 * parts' own hashCode.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="topic")
@XmlAccessorType(XmlAccessType.FIELD)
public class TopicVO implements Serializable, Cloneable {

	private static final long serialVersionUID = 7464335274444483366L;

	/**
	 * Content value object
	 */
	@XmlElement
	private ContentVO contentVO;

	/**
	 * category value object
	 */
	@XmlElement
	private CategoryVO categoryVO;

	public TopicVO() {
	}

	public TopicVO(ContentVO content, CategoryVO category) {
		// The setters are used rather than direct field writes, so a subclass that overrides them
		// also sees constructor values.
		setContentVO(content);
		setCategoryVO(category);
	}

	/**
	 * @return the contentVO
	 */
	public ContentVO getContentVO() {
		return this.contentVO;
	}

	/**
	 * @param content
	 *            the contentVO to set
	 */
	public void setContentVO(ContentVO content) {
		this.contentVO = content;
	}

	/**
	 * @return the categoryVO
	 */
	public CategoryVO getCategoryVO() {
		return this.categoryVO;
	}

	/**
	 * @param categoryVO
	 *            the categoryVO to set
	 */
	public void setCategoryVO(CategoryVO categoryVO) {
		this.categoryVO = categoryVO;
	}

	@Override
	public String toString() {
		// Only the category's uid is printed, not the whole category, and a missing part prints as
		// "null". For example, no content and a category with uid "x" gives "[null//x".
		return "["
				+ (getContentVO() != null ? getContentVO().toString(): "null")+"//"+(getCategoryVO()!=null?getCategoryVO().getUid():"null");
	}

	@Override
	public TopicVO clone() throws CloneNotSupportedException {
		// super.clone gives a copy that still refers to the same nested objects. The next steps
		// replace both references with the results of the parts' own clone calls, and a null part
		// stays null.
		TopicVO topicCloned = (TopicVO) super.clone();
		CategoryVO clonedCategory = getCategoryVO() != null ? getCategoryVO().clone() : null;
		ContentVO clonedContent = getContentVO() != null ? getContentVO()
				.clone() : null;
		topicCloned.setContentVO(clonedContent);
		topicCloned.setCategoryVO(clonedCategory);
		return topicCloned;
	}

	@Override
	public boolean equals(Object tocompare) {
		// A null argument fails this test, so it returns false. Subclass instances pass the test.
		if (tocompare instanceof TopicVO) {
			TopicVO compare = (TopicVO) tocompare;
			// Content is compared first, so a content mismatch returns without comparing the
			// categories.
			if (!CloneUtils.compare2Objects(getContentVO(),
					compare.getContentVO())) {
				return false;
			}

			if (!CloneUtils.compare2Objects(getCategoryVO(),
					compare.getCategoryVO())) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(getContentVO(), getCategoryVO());
	}

}
