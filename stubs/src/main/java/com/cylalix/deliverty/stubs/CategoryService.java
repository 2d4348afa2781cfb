package com.cylalix.deliverty.stubs;

import com.cylalix.deliverty.common.vo.CategoryVO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content server's category service: the members of ICategoryDelegate that the
 * client library calls, answered from the tree in categories.txt (id, uid and parent uid a line).
 */
public class CategoryService {

	/** parent uid by uid, in file order */
	private static final Map<String, String> PARENTS = new LinkedHashMap<String, String>();
	private static final Map<Long, String> UIDS = new LinkedHashMap<Long, String>();

	static {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CategoryService.class.getResourceAsStream("/categories.txt"), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] parts = line.trim().split("\\s+");
				if (parts.length < 3 || line.startsWith("#")) {
					continue;
				}
				UIDS.put(Long.valueOf(parts[0]), parts[1]);
				PARENTS.put(parts[1], parts[2].equals("-") ? null : parts[2]);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read categories.txt", e);
		}
	}

	private static CategoryVO category(String uid) {
		if (!PARENTS.containsKey(uid)) {
			return null;
		}
		CategoryVO category = new CategoryVO();
		category.setUid(uid);
		return category;
	}

	public CategoryVO getCategory(String code, String language) {
		return category(code);
	}

	public CategoryVO getCategory(long id, String language) {
		return UIDS.containsKey(id) ? category(UIDS.get(id)) : null;
	}

	public List<CategoryVO> getCategoryChildren(String parentCode, String language) {
		List<CategoryVO> children = new ArrayList<CategoryVO>();
		for (Map.Entry<String, String> entry : PARENTS.entrySet()) {
			if (parentCode.equals(entry.getValue())) {
				children.add(category(entry.getKey()));
			}
		}
		return children;
	}

	/**
	 * Every descendant, each before its own children.
	 */
	public List<CategoryVO> getAllChildsCategory(String id, String language) {
		List<CategoryVO> all = new ArrayList<CategoryVO>();
		for (CategoryVO child : getCategoryChildren(id, language)) {
			all.add(child);
			all.addAll(getAllChildsCategory(child.getUid(), language));
		}
		return all;
	}
}
