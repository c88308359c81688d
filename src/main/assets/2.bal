{"views": [
 {"name": "aqua", "type": "ButtonWrapper", "left": 10, "top": 10, "width": 145, "height": 50, "text": "Aqua", "color": "#FF00C0C0"},
 {"name": "fuchsia", "type": "ButtonWrapper", "left": 165, "top": 10, "width": 145, "height": 50, "text": "Fuchsia", "color": "#FFC000C0"},
 {"name": "s3r", "type": "ImageViewWrapper", "left": 10, "top": 70, "width": 50, "height": 50, "image": "r.png"},
 {"name": "s3g", "type": "ImageViewWrapper", "left": 70, "top": 70, "width": 50, "height": 50, "image": "g.png"},
 {"name": "cranelight", "type": "ImageViewWrapper", "left": 130, "top": 70, "width": 50, "height": 50, "image": "cranelicht.png"},
 {"name": "cranesound", "type": "ImageViewWrapper", "left": 190, "top": 70, "width": 50, "height": 50, "image": "speakaus.png"},
 {"name": "craneleft", "type": "ImageViewWrapper", "left": 10, "top": 130, "width": 50, "height": 50, "color": "#FF4060C0"},
 {"name": "craneright", "type": "ImageViewWrapper", "left": 70, "top": 130, "width": 50, "height": 50, "color": "#FFC06040"},
 {"name": "button10", "type": "ButtonWrapper", "left": 10, "top": 190, "width": 95, "height": 44, "text": "Neu"},
 {"name": "btlockbutton", "type": "ButtonWrapper", "left": 112, "top": 190, "width": 95, "height": 44, "text": "Sperre"},
 {"name": "btclosebutton", "type": "ButtonWrapper", "left": 215, "top": 190, "width": 95, "height": 44, "text": "Schließen"}
]}
