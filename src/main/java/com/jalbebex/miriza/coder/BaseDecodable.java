/*
 * Single-method contract that turns an input value into an output through parse.
 */
package com.jalbebex.miriza.coder;

public interface BaseDecodable<INPUT, OUTPUT> {

    OUTPUT parse(INPUT input);
}
