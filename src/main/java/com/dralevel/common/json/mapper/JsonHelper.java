package com.dralevel.common.json.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonHelper {

    public static final ObjectMapper MAPPER = new ObjectMapper();

}
